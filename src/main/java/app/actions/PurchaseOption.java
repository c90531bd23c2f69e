/*
 * Two-valued enum holding the constants NO_BUY and BUY.
 */
package app.actions;

public enum PurchaseOption {
    NO_BUY,
    BUY
}
