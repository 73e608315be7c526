/*
 * Two fixed lists of three resource-id pairs each, built once when the class loads.
 */
package unnamed;

import java.util.List;

public abstract class ResourcePairLists {

	public static final List FIRST_PAIRS = ArrayUtil.K(new ResourcePair[]{new ResourcePair(2131821185, 2131821184), new ResourcePair(2131821187, 2131821186), new ResourcePair(2131821189, 2131821188)});

	public static final List SECOND_PAIRS = ArrayUtil.K(new ResourcePair[]{new ResourcePair(2131821167, 2131821166), new ResourcePair(2131821169, 2131821168), new ResourcePair(2131821171, 2131821170)});
}
