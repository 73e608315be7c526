package unnamed

/** A value holder that the code passes on with a flag (its members come with their callers). */
class Holder
