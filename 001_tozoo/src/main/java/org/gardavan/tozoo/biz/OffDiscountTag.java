/*
 * Multiplies the total by a discount factor once the threshold is met; the default of 1 leaves it
 * unchanged.
 */
package org.gardavan.tozoo.biz;

public class OffDiscountTag extends DiscountTag {

	protected double discount = 1;

	public OffDiscountTag(PriceCalculator priceCalculator) {
		super(priceCalculator);
	}

	@Override
	protected double calculate(double totalPrice) {
		// A factor of 0.8 on a total of 200 gives 160.
		return totalPrice * discount;
	}

	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}
}
