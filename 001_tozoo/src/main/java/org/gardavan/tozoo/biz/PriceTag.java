/*
 * Base pricing step that sets the order total to unit price times quantity and rejects orders
 * below the minimum quantity. It ignores any earlier total, so it belongs innermost in a decorator
 * chain.
 */
package org.gardavan.tozoo.biz;

public class PriceTag extends AbstractCalculator {

	protected String currency = "RMB";

	protected char currencySign = '¥';

	protected double price = 0;

	protected int baseQuantity = 1;

	protected int incQuantity = 1;

	@Override
	public void calculate(OrderPrice orderPrice) {
		// With baseQuantity 3, a quantity of 2 throws; a quantity of 5 at price 4 gives a total of
		// 20.
		if (orderPrice.getTotalQuantity() < baseQuantity) {
			throw new IllegalArgumentException(
					"quantity less than baseQuantity!");
		}
		orderPrice.setTotalPrice(price * orderPrice.getTotalQuantity());
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public char getCurrencySign() {
		return currencySign;
	}

	public void setCurrencySign(char currencySign) {
		this.currencySign = currencySign;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getBaseQuantity() {
		return baseQuantity;
	}

	public void setBaseQuantity(int baseQuantity) {
		this.baseQuantity = baseQuantity;
	}

	public int getIncQuantity() {
		return incQuantity;
	}

	public void setIncQuantity(int incQuantity) {
		this.incQuantity = incQuantity;
	}

	@Override
	public String toString() {
		// Appends sign, price and base quantity after TimeRange's string, giving a suffix such as
		// ¥4.0/1.
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(super.toString());
		sbuf.append(currencySign);
		sbuf.append(price);
		sbuf.append('/');
		sbuf.append(baseQuantity);
		return sbuf.toString();
	}
}
