package net.evtatec.commons;

import java.util.Date;

/**
 * Calls kill() on the target once the delay has passed, so run it on its own thread. An interrupt
 * ends the wait early, and the target is still killed.
 */
public class KillTimer implements Runnable {
  private Killable kilcTarget;
  private long     lcStopTime;
  private long     lcSleepTime;
  
  public KillTimer( Killable kilaTarget, long laDelay) {
    lcStopTime = (new Date()).getTime() + laDelay;
    kilcTarget = kilaTarget;
    
    if( laDelay > 2000) { //more than 2 seconds then make the sleep time 1 second
      lcSleepTime = 1000;
    }
    else { //else make sleep the 1/2 the time.
      // For 2000 ms or less it sleeps half the delay, e.g. 1500 ms gives 750 ms steps.
      lcSleepTime = laDelay/2;
    }
  }
  
  public void run() {
    try { 
      while( lcStopTime > ((new Date()).getTime())) {
        Thread.sleep( lcSleepTime);
      }
    }
    catch( Exception e) {
      /* Ignore: Thread.sleep() throws a check exception if it's Interrupted.  We realistically
         don't care */
    } 
    
    kilcTarget.kill();
  }
}
