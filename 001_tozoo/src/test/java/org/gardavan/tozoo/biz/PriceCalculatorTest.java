/*
 * Checks the arithmetic of the price tags through calculate, which puts a quantity into a fresh
 * OrderPrice and reads back what the tag wrote. A plain PriceTag at 10 per item is wrapped by
 * cash, off and award tags, each with a total-price threshold of 50.
 */
package org.gardavan.tozoo.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class PriceCalculatorTest {

	/**
	 * JUnit creates a new instance for each test method by default, so the base quantity set in
	 * one test does not reach the others.
	 */
	private final PriceTag priceTag = new PriceTag();

	PriceCalculatorTest() {
		priceTag.setPrice(10);
	}

	private static OrderPrice calculate(PriceCalculator calculator, int quantity) {
		OrderPrice orderPrice = new OrderPrice();
		orderPrice.setTotalQuantity(quantity);
		calculator.calculate(orderPrice);
		return orderPrice;
	}

	@Test
	void priceTimesQuantityFromBaseQuantity() {
		priceTag.setBaseQuantity(2);
		// 3 items at 10 gives 30; quantity 1 is below base quantity 2 and is expected to be
		// refused.
		assertEquals(30, calculate(priceTag, 3).getTotalPrice());
		assertThrows(IllegalArgumentException.class, () -> calculate(priceTag, 1));
	}

	@Test
	void discountsApplyFromTheirThreshold() {
		CashDiscountTag cashDiscountTag = new CashDiscountTag(priceTag);
		cashDiscountTag.setTotalPrice(50);
		cashDiscountTag.setCash(5);
		// 5 × 10 = 50 meets the threshold, so 5 off gives 45; 4 × 10 = 40 stays undiscounted.
		assertEquals(45, calculate(cashDiscountTag, 5).getTotalPrice());
		assertEquals(40, calculate(cashDiscountTag, 4).getTotalPrice());

		OffDiscountTag offDiscountTag = new OffDiscountTag(priceTag);
		offDiscountTag.setTotalPrice(50);
		offDiscountTag.setDiscount(0.8);
		// 6 × 10 = 60, times 0.8, gives 48; 40 is below 50 and stays whole.
		assertEquals(48, calculate(offDiscountTag, 6).getTotalPrice());
		assertEquals(40, calculate(offDiscountTag, 4).getTotalPrice());
	}

	@Test
	void awardAddedOnlyAboveThreshold() {
		AwardPolicy awardPolicy = new AwardPolicy();
		AwardTag awardTag = new AwardTag(priceTag);
		awardTag.setTotalPrice(50);
		awardTag.setAwardPolicy(awardPolicy);
		// 60 is above 50 and earns the award; exactly 50 does not, unlike the cash discount, which
		// applies at 50.
		assertEquals(List.of(awardPolicy), calculate(awardTag, 6).getAwardPolicies());
		assertTrue(calculate(awardTag, 5).getAwardPolicies().isEmpty());
	}
}
