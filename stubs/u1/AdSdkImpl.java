// Stand-in for u1.AdSdkImpl, the ad SDK's implementation of IAdSdk that AdSdkProvider builds.
// The SDK is not available here; no ad is ever available.
package u1;

import app.sdk.util.IAdSdk;

public final class AdSdkImpl implements IAdSdk {
}
