/*
 * Abstract checked exception with no members, extending Exception directly.
 */
package unnamed;

public abstract class BaseAppException extends Exception {}
