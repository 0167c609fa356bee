/*
 * Creates a TypefaceManager with no constructor arguments and hands it to the members injector.
 * With ViewHelperMembersInjector, that injector supplies the manager's loader and cache.
 */
package de.eltetro.news.common.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ViewHelperFactory implements Factory {
  private final MembersInjector<TypefaceManager> membersInjector;

  @Override
  public Object get() {
    return createViewHelper();
  }

  public ViewHelperFactory(MembersInjector<TypefaceManager> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public TypefaceManager createViewHelper() {
    // Injection runs before the manager is returned, so callers receive it only after its fields
    // have been written.
    return MembersInjectors.injectMembers(
        membersInjector, new TypefaceManager());
  }

  public static Factory<TypefaceManager> create(
      MembersInjector<TypefaceManager> membersInjector) {
    return new ViewHelperFactory(membersInjector);
  }
}
