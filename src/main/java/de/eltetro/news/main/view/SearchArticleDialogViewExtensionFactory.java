/*
 * Produces a SearchArticleDialogViewExtension on each get() call. It combines the current
 * BaseActivity, a support-library AlertDialog.Builder and a LastArticleSearchStore, each fetched
 * once from its provider.
 */
package de.eltetro.news.main.view;

import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.data.local.LastArticleSearchStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchArticleDialogViewExtensionFactory implements Factory<SearchArticleDialogViewExtension> {
    private final Provider<BaseActivity> activity;
    /**
     * The builder type is written out in full rather than imported. It is the
     * android.support.v7.app AlertDialog.Builder, not the platform android.app one.
     */
    private final Provider<android.support.v7.app.AlertDialog.Builder> dialog;
    private final Provider<LastArticleSearchStore> repository;

    public SearchArticleDialogViewExtensionFactory(Provider<BaseActivity> activity, Provider<android.support.v7.app.AlertDialog.Builder> dialog, Provider<LastArticleSearchStore> repository) {
        // These null checks run only with assertions enabled.
        assert activity != null;
        this.activity = activity;
        assert dialog != null;
        this.dialog = dialog;
        assert repository != null;
        this.repository = repository;
    }

    @Override
    public SearchArticleDialogViewExtension get() {
        return new SearchArticleDialogViewExtension(activity.get(), dialog.get(), repository.get());
    }

    public static Factory<SearchArticleDialogViewExtension> create(Provider<BaseActivity> activity, Provider<android.support.v7.app.AlertDialog.Builder> dialog, Provider<LastArticleSearchStore> repository) {
        return new SearchArticleDialogViewExtensionFactory(activity, dialog, repository);
    }
}
