/*
 * Shows one OverlayConfig full-screen in a transparent dialog. newInstance stores the config
 * parcel under extraOverlayKey and registers the dismiss callback, and onCreateView inflates the
 * overlay_page binding. injectComponent then passes that binding, this fragment as events delegate
 * and the unwrapped config to OverlayViewExtension. The back handling and dismissOverlay decide
 * whether the user can leave the overlay or only the whole activity.
 */
package de.eltetro.news.config.overlay

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.BaseDialogFragment
import de.eltetro.news.config.overlay.view.OverlayViewExtension
import de.eltetro.news.data.config.model.OverlayConfig
import de.eltetro.news.databinding.OverlayPageBinding
import de.eltetro.news.di.UiInjector
import org.parceler.Parcels
import javax.inject.Inject

class OverlayDialogFragment : BaseDialogFragment(), OverlayDialogListener {

    @Inject
    lateinit var overlayViewExtension: OverlayViewExtension

    /**
     * Set in onCreateView and read in injectComponent, so the view must be inflated before
     * injection or the lateinit access throws.
     */
    internal lateinit var binding: OverlayPageBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.overlay_page, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        //Put root layout into dialog which you can fill it with the fragment views
        val layout = RelativeLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // A permanent overlay can't be backed out of: back finishes the host activity instead of
        // closing the dialog.
        return object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                //If the fragment argument is not permanent we continue with the normal dialog behaviour
                if (overlayViewExtension.isPermanent()) {
                    activity?.finish()
                } else {
                    super.onBackPressed()
                }
            }
        }.apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setContentView(layout)
            // The transparent, full-size window lets the fragment's own layout define what the
            // overlay looks like.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }


    override fun injectComponent(activityComponent: UiInjector) {
        activityComponent.injectOverlayDialog(this)
        setMainLifecycleDelegates(overlayViewExtension)

        binding.viewModel = overlayViewExtension
        overlayViewExtension.binding = binding
        overlayViewExtension.eventsDelegate = this

        // Needs the arguments set by newInstance; a fragment created any other way fails here on
        // the non-null assertion.
        val overlayConfig = Parcels.unwrap<OverlayConfig>(arguments!!.getParcelable<Parcelable>(extraOverlayKey))

        overlayViewExtension.setOverlay(overlayConfig)

    }

    override fun dismissOverlay() {
        // Removes this fragment through the host activity's fragment manager instead of calling
        // dismiss.
        baseActivity.supportFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * newInstance and injectComponent share this bundle key, so changing it between the two
         * makes the lookup miss.
         */
        var extraOverlayKey = "EXTRA_OVERLAY"
            internal set

        @JvmStatic
        fun newInstance(overlay: OverlayConfig, onDismiss: () -> Unit): OverlayDialogFragment = OverlayDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(extraOverlayKey, Parcels.wrap<OverlayConfig>(overlay))
            }
            setDismissListener(onDismiss)
        }
    }

}
