// Stand-in for SmartAdServer's loaded-ad description (the SmartAdServer SDK is not served by any
// registry). The plain stand-in never loads an ad, so no instance is ever handed out.
package com.smartadserver.android.library.model;

public class SASAdElement {
}
