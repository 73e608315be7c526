/*
 * Ties two menu destinations to the fixed route strings held in their route field.
 */
package unnamed;

public enum MenuRoute {

   SETTINGS("settings"),
   TIMELINE_MENU("timeline_menu");

   public final String route;


   MenuRoute(String route) {
      this.route = route;
   }

}
