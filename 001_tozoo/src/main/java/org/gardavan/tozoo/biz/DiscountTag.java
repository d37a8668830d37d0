/*
 * Template for discounts that wrap another calculator. The inner one runs first; then, if its
 * total reaches the threshold, a subclass hook rewrites the total.
 */
package org.gardavan.tozoo.biz;

import org.apache.commons.lang3.Validate;

public abstract class DiscountTag extends AbstractCalculator {

	protected PriceCalculator priceCalculator;
	protected double totalPrice = 0;

	public DiscountTag(PriceCalculator priceCalculator) {
		super();
		Validate.notNull(priceCalculator, "priceCalculator is null!");
		this.priceCalculator = priceCalculator;
	}

	@Override
	public void calculate(OrderPrice orderPrice) {
		priceCalculator.calculate(orderPrice);
		// Inclusive test, so with the default threshold 0 any non-negative total is discounted.
		if (orderPrice.getTotalPrice() >= totalPrice) {
			orderPrice.setTotalPrice(calculate(orderPrice.getTotalPrice()));
		}
	}

	protected abstract double calculate(double totalPrice);

	public PriceCalculator getPriceCalculator() {
		return priceCalculator;
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}
}
