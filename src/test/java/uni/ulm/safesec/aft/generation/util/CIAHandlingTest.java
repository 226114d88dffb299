/*
 * Tests how CIAHandling compares required confidentiality, integrity and availability values with
 * provided ones, how it parses a CVSS vector into a metric-to-value map, and how
 * checkCVSSRequirement combines the two.
 */
package uni.ulm.safesec.aft.generation.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CIAHandlingTest {

	final CIAHandling cia = new CIAHandling();

	/**
	 * Builds one-entry required and provided maps for the same metric, so each call checks just
	 * one value pair.
	 */
	private boolean fulfils(String metric, String required, String provided) {
		return cia.checkCIAReq(new HashMap<>(Map.of(metric, required)), new HashMap<>(Map.of(metric, provided)));
	}

	@Test
	void checkCIAReqRanksValuesAndNeedsEqualityForUnorderedMetrics() {
		// H > M > L > N > X: a provided value meets every required value ranked at most as high
		String order = "HMLNX";
		// With order "HMLNX", a lower index ranks higher; e.g. required L (index 2) is met by
		// provided M (index 1) but not by N (index 3).
		for (int required = 0; required < order.length(); required++) {
			for (int provided = 0; provided < order.length(); provided++) {
				assertEquals(provided <= required, fulfils("C", order.substring(required, required + 1), order.substring(provided, provided + 1)),
						"required " + order.charAt(required) + ", provided " + order.charAt(provided));
			}
		}
		// a provided * ranks like X, a required * accepts anything
		assertTrue(fulfils("I", "X", "*"));
		// A provided * ranks like X, the lowest value, so it falls short of N.
		assertFalse(fulfils("I", "N", "*"));
		assertTrue(fulfils("A", "*", "N"));
		assertTrue(fulfils("AV", "*", "P"));
		// AV is unordered: L would outrank N
		assertTrue(fulfils("AV", "N", "N"));
		assertFalse(fulfils("AV", "N", "L"));
		// every required metric must be met
		assertFalse(cia.checkCIAReq(new HashMap<>(Map.of("C", "L", "I", "H")), new HashMap<>(Map.of("C", "H", "I", "M"))));
	}

	@Test
	void getCVSSRequirementSkipsTheVersionAndKeepsTheLastValue() {
		// The "CVSS:3.1" segment adds no entry, and C appears twice, so the later value L replaces
		// H.
		assertEquals(Map.of("AV", "N", "C", "L"), cia.getCVSSRequirement("CVSS:3.1/AV:N/C:H/C:L"));
		// A vector with only the version gives an empty map.
		assertEquals(Map.of(), cia.getCVSSRequirement("CVSS:3.1"));
	}

	@Test
	void checkCVSSRequirementMeetsTheEventsRequirementWithTheGivenValues() {
		// Required metrics set to * are met even when the provided map lacks them, and I:H meets
		// I:L.
		assertTrue(cia.checkCVSSRequirement("CVSS:3.1/C:*/I:L/A:*", new HashMap<>(Map.of("I", "H"))));
		assertTrue(cia.checkCVSSRequirement("CVSS:3.1/C:L/I:M", new HashMap<>(Map.of("C", "M", "I", "M"))));
		assertFalse(cia.checkCVSSRequirement("CVSS:3.1/C:*/I:H/A:*", new HashMap<>(Map.of("I", "M"))));
		// C:H meets C:L, but I:L falls short of I:M, so the whole check fails.
		assertFalse(cia.checkCVSSRequirement("CVSS:3.1/C:L/I:M/A:*", new HashMap<>(Map.of("C", "H", "I", "L"))));
	}
}
