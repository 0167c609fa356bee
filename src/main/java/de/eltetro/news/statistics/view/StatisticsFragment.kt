/*
 * Shows the statistics screen as a recycler list under a toolbar. onCreateView inflates the
 * binding. injectComponent then injects dependencies, attaches the list to the view extension,
 * connects the presenter to that extension and installs the toolbar. Because injectComponent reads
 * the binding, onCreateView must have run before it.
 */
package de.eltetro.news.statistics.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.BaseFragment
import de.eltetro.news.databinding.RecyclerViewScreenWithToolbarBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.statistics.presenter.StatisticsFragmentPresenter
import javax.inject.Inject

class StatisticsFragment : BaseFragment() {

    @Inject
    lateinit var presenter: StatisticsFragmentPresenter
    @Inject
    lateinit var extension: StatisticsViewExtension
    @Inject
    lateinit var activity: BaseActivity

    lateinit var binding: RecyclerViewScreenWithToolbarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerViewScreenWithToolbarBinding.inflate(inflater)
        return binding.root
    }

    override fun injectComponent(activityComponent: UiInjector) {
        activityComponent.injectStatisticsFragment(this)
        extension.attachRecyclerView(binding.recyclerList)
        presenter.view = extension
        setMainLifecycleDelegates(presenter)
        activity.toolbar = binding.toolbar
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume rather than once, so it is applied again each time the
        // fragment returns.
        activity.setTitle(R.string.label_my_statistic)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
