/*
 * Supplies MypassWebViewClient objects built with the no-argument constructor and then completed
 * by member injection.
 */
package de.eltetro.news.data.mypass;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PassLogin_Factory implements Factory<MypassWebViewClient> {
  private final MembersInjector<MypassWebViewClient> mypassWebViewClientMembersInjector;

  public PassLogin_Factory(MembersInjector<MypassWebViewClient> mypassWebViewClientMembersInjector) {
    assert mypassWebViewClientMembersInjector != null;
    this.mypassWebViewClientMembersInjector = mypassWebViewClientMembersInjector;
  }

  @Override
  public MypassWebViewClient get() {
    // injectMembers runs the injector on the new client before returning it. Its injected fields
    // or methods are therefore set only after construction and cannot be relied on inside the
    // constructor.
    return MembersInjectors.injectMembers(mypassWebViewClientMembersInjector, new MypassWebViewClient());
  }

  public static Factory<MypassWebViewClient> create(MembersInjector<MypassWebViewClient> mypassWebViewClientMembersInjector) {
    return new PassLogin_Factory(mypassWebViewClientMembersInjector);
  }
}
