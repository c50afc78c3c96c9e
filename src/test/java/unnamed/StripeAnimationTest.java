/*
 * Checks that a StripeAnimation built with 640 and 10 has stripes 64 wide, and that offset counts
 * 1 to 10 over ten advances, then drops to 0 on the eleventh.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StripeAnimationTest {

	@Test
	public void eachTickShowsOneStripeMoreUntilTheRowIsFullThenItEmpties() {
		StripeAnimation stripes = new StripeAnimation(640, 5, 0, 10, 0xffffff);
		assertEquals(64, stripes.stripeWidth);
		for (int tick = 1; tick <= 10; tick++) {
			stripes.advance();
			assertEquals(tick, stripes.offset);
		}
		stripes.advance();
		assertEquals(0, stripes.offset);
	}
}
