package net.evtatec.commons;

/**
 * Implemented by anything a KillTimer should stop once its delay runs out.
 */
public interface Killable {
  public void kill();
}

/* -- END OF SOURCE FILE ------------------------------------------------------------------------ */
