/*
 * Replacement for the maker's library org.gardavan.domain.core (LifeFiller), which can't be had.
 */
package org.gardavan.domain.core;

import java.util.UUID;

public final class LifeFiller {

    private LifeFiller() {
    }

    /** Gives a new domain object its identity: a fresh id when it has none. */
    public static void fill(BaseDomain domain) {
        if (domain.getId() == null) {
            domain.setId(UUID.randomUUID().toString());
        }
    }
}
