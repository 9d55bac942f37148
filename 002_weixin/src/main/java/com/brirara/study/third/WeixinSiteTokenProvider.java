package com.brirara.study.third;

/**
 * Gives the access token of the current site's public account; the caller supplies it.
 */
public interface WeixinSiteTokenProvider {

    String currSiteToken();
}
