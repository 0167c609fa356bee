/*
 * Declares no members of its own and only extends DataBindingComponent under this type.
 */
package de.eltetro.news.di;

import android.databinding.DataBindingComponent;

public interface AppDataBindingComponent extends DataBindingComponent {
}
