/*
 * Read-only view of an item's currency, unit price and quantity.
 */
package org.gardavan.tozoo.biz;

public interface Priceable {

	String getCurrency();

	double getPrice();

	int getQuantity();
}
