/*
 * Two-valued direction flag with constants Ltr and Rtl and no data.
 */
package unnamed;

public enum TextFlowDirection {
    Ltr,
    Rtl
}
