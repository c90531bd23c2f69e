/*
 * Lists the product kinds BOOK, PACKAGE and SOFTWARE as enum constants.
 */
package app.actions;

public enum ProductType {
    BOOK,
    PACKAGE,
    SOFTWARE
}
