/*
 * Stand-in for the class of IDEA's own implementation that ModalityState loads by name when it is initialized;
 * openapi does not hold it. Used only by the example host (IdeaHost).
 */
package com.intellij.openapi.application.impl;

import com.intellij.openapi.application.ModalityState;

public class ModalityStateEx extends ModalityState {
	/**
	 * Answers false for any state given, so this state dominates none.
	 */
	public boolean dominates(ModalityState anotherState) {
		return false;
	}
}
