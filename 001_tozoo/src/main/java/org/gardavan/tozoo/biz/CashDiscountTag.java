/*
 * Subtracts a fixed cash amount from the total once DiscountTag's threshold is met.
 */
package org.gardavan.tozoo.biz;

public class CashDiscountTag extends DiscountTag {

	protected double cash = 0;

	public CashDiscountTag(PriceCalculator priceCalculator) {
		super(priceCalculator);
	}

	@Override
	protected double calculate(double totalPrice) {
		// A total of 30 with cash 50 yields -20; nothing clamps the result.
		return totalPrice - cash;
	}

	public double getCash() {
		return cash;
	}

	public void setCash(double cash) {
		this.cash = cash;
	}
}
