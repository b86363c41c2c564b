// Stand-in for app.sdk.util.IAdSdk, the ad SDK's service interface that AdSdkProvider looks up.
// The SDK is not available here; the interface has no members the app calls.
package app.sdk.util;

public interface IAdSdk {
}
