package com.brirara.study.third;

/**
 * Gives the appid and secret of the current site's public account; the caller supplies it.
 */
public interface WeixinSiteAccessProvider {

    String siteAppid();

    String siteSceret();
}
