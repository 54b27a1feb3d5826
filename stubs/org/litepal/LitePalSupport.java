// Stand-in for LitePal's LitePalSupport (LitePal is not served): the base of an entity whose
// public fields are the columns of a table named after its class.
package org.litepal;

public class LitePalSupport {
}
