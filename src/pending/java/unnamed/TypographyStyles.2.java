// The rest of class TypographyStyles, kept out of the build until uv0 (a minified library helper)
// and DefaultInitializer are had: both are named nowhere else in the project. The statement opened
// the static initializer (before typography is set); its result is unused. Move it back then.
package unnamed;

        uv0.z(new DefaultInitializer(9));
