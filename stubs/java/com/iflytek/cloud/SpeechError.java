/* Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry serves: the error
   type handed to SynthesizerListener.onCompleted. The stand-in never fails, so it is never made. */
package com.iflytek.cloud;

public class SpeechError {
}
