/*
 * Renders the user profile row. createView binds the view extension to the layout as its view
 * model. Each setData call passes the item to that extension, which supplies the bound values.
 */
package de.eltetro.news.home.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.databinding.UserProfileWidgetBinding
import de.eltetro.news.home.profile.userdata.UserProfileWidgetData
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import javax.inject.Inject

class UserProfileWidget @Inject constructor(
    private val inflater: LayoutInflater,
    private val viewExtension: UserProfileViewExtension
) : AdapterWidget<Any?>() {

    private lateinit var binding: UserProfileWidgetBinding

    override fun setData(data: Any?) = bindUser(data as UserProfileWidgetData)

    /**
     * Sends the item only to the extension, not to the base class's setData.
     */
    fun bindUser(data: UserProfileWidgetData) = viewExtension.setUser(data)

    /**
     * Binding is lateinit and is assigned only here.
     */
    override fun createView(context: Context, parent: ViewGroup?): View {
        binding = UserProfileWidgetBinding.inflate(inflater, parent, false).also {
            it.viewModel = viewExtension
        }
        return binding.root
    }
}
