package com.evrator.mvp.activity.news;

/**
 * The generic web page for a visitor: the agreements and policies shown before or without a
 * login. It is WebViewCommenActivity (same "url" and "type" extras) without the login that
 * PresenterBinding asks of that screen.
 */
public class WebViewCommenVisitorActivity extends WebViewCommenActivity {
}
