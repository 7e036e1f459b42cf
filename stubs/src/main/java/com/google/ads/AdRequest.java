// Stand-in for the old Google Ads SDK (not served by any registry): a request for an ad.
package com.google.ads;

public class AdRequest {
}
