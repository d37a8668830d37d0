/*
 * Replacement for the maker's library org.gardavan.base (biztypes.range.TimeRange), which can't be had.
 */
package org.gardavan.base.biztypes.range;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TimeRange {

    private Date start;

    private Date end;

    @Override
    public String toString() {
        return "[" + start + ", " + end + "]";
    }
}
