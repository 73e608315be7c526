package unnamed

import androidx.room.migration.Migration

/**
 * The steps that StructuredDatabase_Impl.createAutoMigrations lists by number alone. Their place in
 * that list gives the versions: 1 to 5 stand between the steps 4->5 and 11->12 (5->6 ... 9->10),
 * 0 between 12->13 and 14->15 (13->14). Their SQL is not in the sources either (see MigrationStep).
 */
class AutoMigrationStep(val variant: Int) :
    Migration(if (variant == 0) 13 else 4 + variant, if (variant == 0) 14 else 5 + variant)
