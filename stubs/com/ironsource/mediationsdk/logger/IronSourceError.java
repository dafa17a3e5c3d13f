// Stand-in for the ironSource mediation SDK, which no registry here serves: only what
// MainActivity calls, with no network.
package com.ironsource.mediationsdk.logger;

/**
 * Why an ad failed to load or show. The stand-in never fails, so it makes none.
 */
public class IronSourceError {
}
