/* Stand-in for the maker's base library (anda.travel.network), which no registry serves: form
   parameters, as the map the API interfaces take with @FieldMap. */
package anda.travel.network;

import java.util.HashMap;

public class RequestParams extends HashMap<String, String> {

    public static class Builder {

        private final RequestParams mParams = new RequestParams();

        /** Stores the value's text; a null value is left out, as a form cannot carry it. */
        public Builder putParam(String key, Object value) {
            if (value != null) {
                mParams.put(key, String.valueOf(value));
            }
            return this;
        }

        public RequestParams build() {
            RequestParams params = new RequestParams();
            params.putAll(mParams);
            return params;
        }
    }
}
