/* Stand-in for the maker's base library (anda.travel.network), which no registry serves: the error
   a request ends with when the server answers with a failure code. */
package anda.travel.network;

public class RequestError extends RuntimeException {

    private final int mReturnCode;
    private final String mMsg;

    public RequestError(int returnCode, String msg) {
        super(msg);
        mReturnCode = returnCode;
        mMsg = msg;
    }

    public int getReturnCode() {
        return mReturnCode;
    }

    public String getMsg() {
        return mMsg;
    }
}
