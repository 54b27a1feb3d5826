// Stand-in for LitePal's FluentQuery (LitePal is not served): a query with a row limit and offset.
package org.litepal;

import java.util.List;

public class FluentQuery {
    int limit = -1;
    int offset;

    public FluentQuery offset(int offset) {
        this.offset = offset;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, this);
    }
}
