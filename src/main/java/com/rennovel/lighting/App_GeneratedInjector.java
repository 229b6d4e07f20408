package com.rennovel.lighting;

/**
 * The Hilt component implements this so App gets its injected fields filled in.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
