/*
 * Continuation object for SyncManager2.syncAll. Its many fields hold syncAll's locals, such as
 * settings, strings, lists, an iterator and counters, across suspension points, so a resumed call
 * can pick up where it stopped. invokeSuspend stores the result, marks label as resumed and calls
 * syncAll again with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StateMachineContinuation3 extends b81 {

	public SettingsDto thirdSettings;

	public String fourthString;

	public Iterator iterator;

	public Object firstValue;

	public Object secondValue;

	public Object thirdValue;

	public Object fourthValue;

	public Object fifthValue;

	public SyncManager2 fourthManager;

	public Object sixthValue;

	public Object seventhValue;

	public String fifthString;

	public SyncManager2 fifthManager;

	public Object eighthValue;

	public SettingsDto fourthSettings;

	public String sixthString;

	public Object ninthValue;

	public int firstInt;

	public int secondInt;

	public int thirdInt;

	public int fourthInt;

	public int fifthInt;

	public int sixthInt;

	public int seventhInt;

	public int eighthInt;

	public int ninthInt;

	public Object result;

	/**
	 * The lower bits of label hold the state index, and the sign bit set in invokeSuspend marks a
	 * resumed call.
	 */
	public int label;

	public String firstString;

	public Map map;

	public SyncManager2 firstManager;

	public SettingsDto firstSettings;

	public String secondString;

	public List firstList;

	public List secondList;

	public SyncManager2 secondManager;

	public SettingsPayload payload;

	public SettingsDto secondSettings;

	public String thirdString;

	public StateMachineContinuation3 continuation;

	public SyncManager2 thirdManager;

	public List thirdList;

	public final SyncManager2 owner;

	public StateMachineContinuation3(SyncManager2 owner, b81 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.syncAll(this);
	}
}
