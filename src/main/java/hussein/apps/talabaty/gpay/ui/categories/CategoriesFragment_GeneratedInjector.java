/*
 * Hook through which the injector fills a CategoriesFragment's dependencies.
 */
package hussein.apps.talabaty.gpay.ui.categories;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
