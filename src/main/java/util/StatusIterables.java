package util;

import com.torneno.sales.model.InformationReadStatus;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Functions over lists of read statuses for Rx streams.
 */
public abstract class StatusIterables {

    private static final Function<List<InformationReadStatus>, Iterable<InformationReadStatus>> STATUSES =
            statuses -> statuses;

    /**
     * Hands each status of an emitted list on by itself (for flatMapIterable).
     */
    public static Function<List<InformationReadStatus>, Iterable<InformationReadStatus>> statuses() {
        return STATUSES;
    }
}
