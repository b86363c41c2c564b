package app.web;

/** A page that hosts a ScrollWebView (PolicyWebActivity); ChromeClient reports to it. */
public interface WebPageHost {
}
