package com.braletor.framework.util.paas;

/**
 * Hands out the configuration bean C of the current site S; the caller supplies it.
 */
public interface MultiSiteConfig<S, C> {

    C currBean();
}
