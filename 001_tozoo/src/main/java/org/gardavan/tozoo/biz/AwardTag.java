/*
 * Decorates another calculator. It runs that calculator first, then attaches the configured award
 * policy to the order when the resulting total is strictly above the threshold kept in totalPrice.
 */
package org.gardavan.tozoo.biz;

import org.apache.commons.lang3.Validate;

public class AwardTag extends AbstractCalculator {

	protected PriceCalculator priceCalculator;
	protected AwardPolicy awardPolicy;
	protected double totalPrice;

	public AwardTag(PriceCalculator priceCalculator) {
		super();
		Validate.notNull(priceCalculator, "priceCalculator is null!");
		this.priceCalculator = priceCalculator;
	}

	@Override
	public void calculate(OrderPrice orderPrice) {
		priceCalculator.calculate(orderPrice);
		// Strict test: with threshold 100, a total of exactly 100 earns no award. If no policy was
		// set, null is added to the list.
		if (orderPrice.getTotalPrice() > totalPrice) {
			orderPrice.addAwardPolicy(awardPolicy);
		}
	}

	public PriceCalculator getPriceCalculator() {
		return priceCalculator;
	}

	public AwardPolicy getAwardPolicy() {
		return awardPolicy;
	}

	public void setAwardPolicy(AwardPolicy awardPolicy) {
		this.awardPolicy = awardPolicy;
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}
}
