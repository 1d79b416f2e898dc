/*
 * Android activity whose behavior all comes from Capacitor's BridgeActivity, adding nothing.
 */
package de.bribelio.levi.scan;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
