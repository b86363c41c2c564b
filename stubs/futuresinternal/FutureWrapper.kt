// Stand-in for Guava's com.google.common.util.concurrent.internal.InternalFutureFailureAccess, the
// base of futures that can hand out their failure without throwing; Guava is not used here.
package futuresinternal

abstract class FutureWrapper
