/* Stand-in for libmegjb, the native part of the carrier's pay SDK: an empty library, built so that
   System.loadLibrary("megjb") finds it. */
