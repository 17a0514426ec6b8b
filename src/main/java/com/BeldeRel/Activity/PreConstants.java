/*
 * Holds one global flag, isfirstopened, which starts false and is shared process-wide.
 */
package com.BeldeRel.Activity;

public class PreConstants {
    public  static boolean isfirstopened=false;
}
