// Stand-in for the GoogleProgressBar library: only its type is used.
package de.donmanfred;

public class GoogleProgressBarWrapper {
}
