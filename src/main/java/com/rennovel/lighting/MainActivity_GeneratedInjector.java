/*
 * Declares a single-method interface whose method takes a MainActivity instance.
 */
package com.rennovel.lighting;

public interface MainActivity_GeneratedInjector {

    void injectMainActivity(MainActivity mainActivity);

}
