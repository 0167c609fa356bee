/*
 * Connects a WebView's page lifecycle to the SDK's event routing. Each page start updates the
 * session token from the URL and queues a start request, each finish queues an end request, and
 * load and SSL errors are reported through Requests.sendErrorMessage. URL loads are offered first
 * to EventRouter.handleWebViewUrl. mailto links become a send intent, and other URLs fall back to
 * the default WebView handling.
 */
package de.altaro.android.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.pridevik.LogLevel;
import de.altaro.android.events.EventRouter;
import de.altaro.android.events.Requests;
import de.altaro.android.request.SdkLogger;

public class SdkWebViewClient extends WebViewClient {

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		SdkLogger.log(LogLevel.DEBUG, "Current url: " + url);
		Requests.setSessionToken(url);
		EventRouter.enqueueRequest(url, true);
		// On API level 10 and below the URL is also passed to handleWebViewUrl at page start, in
		// addition to the shouldOverrideUrlLoading path.
		if (Build.VERSION.SDK_INT <= 10) {
			EventRouter.handleWebViewUrl(view, url);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean handled = false;
		SdkLogger.log(LogLevel.DEBUG, "shouldOverrideUrlLoading url: " + url);
		// A URL claimed by the router is consumed, and the WebView does not load it.
		if (EventRouter.handleWebViewUrl(view, url)) {
			handled = true;

		} else if (url.startsWith("mailto:") && view.getContext() != null) {

			// The mail app is opened and the page reloaded. When no app handles the intent, the
			// failure is only logged, and the URL still counts as handled, so the WebView never
			// loads the mailto URL itself.
			final Intent intent = buildEmailIntent(MailTo.parse(url));
			try {
				view.getContext().startActivity(intent);
			} catch (ActivityNotFoundException e) {
				SdkLogger.log(LogLevel.DEBUG, "No app found for mailto url: " + url);
			}
			view.reload();
			handled = true;
		} else {
			handled = super.shouldOverrideUrlLoading(view, url);
		}
		return handled;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		EventRouter.enqueueRequest(url, false);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
								String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		SdkLogger.log(LogLevel.DEBUG, "Url error - errorCode: " + errorCode
				+ ", failingUrl: " + failingUrl);
		Requests.sendErrorMessage(failingUrl, 6,
				"Default url error: " + description);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
								   SslError error) {
		// The default WebViewClient handling cancels the load. The error is then reported with the
		// view's current URL and code 5.
		super.onReceivedSslError(view, handler, error);
		SdkLogger.log(LogLevel.DEBUG, "Ssl error: " + error);
		Requests.sendErrorMessage(view.getUrl(), 5,
				"SSL error: " + error.toString());

	}

	private Intent buildEmailIntent(final MailTo mailto) {
		final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		// MailTo returns single strings, so the recipient and CC are wrapped in one-element arrays
		// as the send intent's extras expect. A missing CC is put as null.
		intent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[]{mailto.getTo()});
		intent.putExtra(android.content.Intent.EXTRA_TEXT, mailto.getBody());
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				mailto.getSubject());
		intent.putExtra(android.content.Intent.EXTRA_CC,
				mailto.getCc() == null ? null : new String[]{mailto.getCc()});
		// The message/rfc822 type limits the apps offered to those that handle email.
		intent.setType("message/rfc822");
		return intent;
	}

}
