package com.samsung.sds.fido.uaf.client.common.message;

import java.util.HashSet;
import java.util.Set;

/**
 * The type of UAF intents.
 */
public final class UafIntentType {

	/**
	 * The type of discovery requests.
	 */
	public final static String DISCOVER = "DISCOVER";

	/**
	 * The type of discovery request results.
	 */
	public final static String DISCOVER_RESULT = "DISCOVER_RESULT";

	/**
	 * The type of policy check requests.
	 */
	public final static String CHECK_POLICY = "CHECK_POLICY";

	/**
	 * The type of policy check request results.
	 */
	public final static String CHECK_POLICY_RESULT = "CHECK_POLICY_RESULT";

	/**
	 * The type of UAF operation requests.
	 */
	public final static String UAF_OPERATION = "UAF_OPERATION";

	/**
	 * The type of UAF operation results.
	 */
	public final static String UAF_OPERATION_RESULT = "UAF_OPERATION_RESULT";

	/**
	 * The type of UAF operation completion statuses.
	 */
	public final static String UAF_OPERATION_COMPLETION_STATUS = "UAF_OPERATION_COMPLETION_STATUS";

	/**
	 * The set of intent types typically used in the UAF client model.
	 */
	public static Set<String> intentTypes;

	static {
		// Holds all seven constants below, so contains() accepts request, result and
		// completion-status types alike.
		intentTypes = new HashSet<>();

		intentTypes.add(DISCOVER);
		intentTypes.add(DISCOVER_RESULT);
		intentTypes.add(CHECK_POLICY);
		intentTypes.add(CHECK_POLICY_RESULT);
		intentTypes.add(UAF_OPERATION);
		intentTypes.add(UAF_OPERATION_RESULT);
		intentTypes.add(UAF_OPERATION_COMPLETION_STATUS);
	}

	/**
	 * Not meant to be instantiated; always throws {@link AssertionError}.
	 */
	public UafIntentType() {
		// The constructor is public, so this throw is what blocks instances at run time.
		throw new AssertionError();
	}

	/**
	 * Whether the specified intent type is a UAF intent type.
	 * 
	 * @param intentType
	 *            the intent type to check.
	 * @return {@code true} if the specified intent type is a UAF intent type;
	 *         {@code false} otherwise.
	 */
	public static boolean contains(String intentType) {
		// A null argument returns false, since a HashSet lookup of null finds nothing here.
		return intentTypes.contains(intentType);
	}

	/**
	 * Returns the intent type of result that the given intent type expects.
	 * 
	 * @param intentType
	 *            given intent type.
	 * @return the type of result that the given intent type expects.
	 */
	public static String getResultOfType(String intentType) {
		// Switching on a null String throws NullPointerException. Result types and the
		// completion-status type expect no result and fall through to null.
		switch (intentType) {
		case DISCOVER:
			return DISCOVER_RESULT;

		case CHECK_POLICY:
			return CHECK_POLICY_RESULT;

		case UAF_OPERATION:
			return UAF_OPERATION_RESULT;

		default:
			break;
		}

		return null;
	}
}
