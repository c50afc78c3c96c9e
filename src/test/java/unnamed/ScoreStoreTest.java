/*
 * Checks how ScoreStore.readScore reads saved records, using the record store that Phone.start
 * sets up and that each test empties first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class ScoreStoreTest {

	private final ScoreStore store = new ScoreStore();

	@Before
	public void start() throws Exception {
		// The record store is the host's.
		Phone.start();
		store.delete();
		store.open();
	}

	@Test
	public void theLastRecordWins() {
		store.save("3");
		store.save("12345");
		assertEquals(12345, store.readScore());
	}

	@Test
	public void aRecordThatIsNotANumberEndsTheReadAtTheValueBeforeIt() {
		store.save("4");
		store.save("six");
		store.save("5");
		// The read stops at "six" and keeps 4, and lastText holds the record that stopped it.
		assertEquals(4, store.readScore());
		assertEquals("six", store.lastText);
	}
}
